package com.renravex.app.ui.loto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.ItemLotoDigitBinding

/**
 * The digit board 0–9. Each number shows, under it, what is placed on it this round and what is
 * staged to be placed. A tap stages (onTap), a long press or the x removes the staged amount
 * (onLongPress).
 */
class LotoDigitAdapter(
    private val onTap: (Int) -> Unit,
    private val onLongPress: (Int) -> Unit
) : RecyclerView.Adapter<LotoDigitAdapter.MyViewHolder>() {

    private val staged = HashMap<Int, Double>()
    private val placed = HashMap<Int, Double>()

    inner class MyViewHolder(val binding: ItemLotoDigitBinding) : RecyclerView.ViewHolder(binding.root)

    fun setStaged(map: Map<Int, Double>) {
        staged.clear()
        staged.putAll(map)
        notifyDataSetChanged()
    }

    fun setPlaced(map: Map<Int, Double>) {
        placed.clear()
        placed.putAll(map)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemLotoDigitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val digit = position
        val stake = staged[digit]
        val bet = placed[digit]
        holder.binding.txtDigit.text = digit.toString()
        holder.binding.txtDigit.setTextColor(LotoWheelView.sliceColor(digit))
        val parts = ArrayList<String>()
        if (bet != null) parts.add("Bet " + LotoFormat.money(bet))
        if (stake != null) parts.add("+" + LotoFormat.money(stake))
        holder.binding.txtDigitAmount.text = if (parts.isEmpty()) "-" else parts.joinToString(" ")
        holder.binding.btRemoveDigit.visibility = if (stake != null) View.VISIBLE else View.INVISIBLE
        // Staged: amber; placed only: green; free: white.
        holder.binding.root.setBackgroundColor(
            when {
                stake != null -> 0xFFFDE68A.toInt()
                bet != null -> 0xFFBBF7D0.toInt()
                else -> 0xFFFFFFFF.toInt()
            }
        )
        holder.binding.root.setOnClickListener { onTap(digit) }
        holder.binding.root.setOnLongClickListener { onLongPress(digit); true }
        holder.binding.btRemoveDigit.setOnClickListener { onLongPress(digit) }
    }

    override fun getItemCount(): Int = 10
}
