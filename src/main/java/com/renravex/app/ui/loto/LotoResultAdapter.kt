package com.renravex.app.ui.loto

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.ItemLotoResultBinding
import com.renravex.app.response.loto.LotoResultRow

/**
 * The Results grid: each cell shows the round, the drawn digit as a ball in its wheel colour,
 * and the draw time. submitList replaces the rows at once, so itemCount is current right after.
 */
class LotoResultAdapter : RecyclerView.Adapter<LotoResultAdapter.MyViewHolder>() {

    private val data = ArrayList<LotoResultRow>()

    inner class MyViewHolder(val binding: ItemLotoResultBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<LotoResultRow>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemLotoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val row = data[position]
        holder.binding.txtRound.text = if (row.round_short.isNullOrEmpty()) "" else "#" + row.round_short
        holder.binding.txtDigit.text = row.digit ?: "-"
        holder.binding.txtDigit.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(LotoWheelView.sliceColor(row.digit?.toIntOrNull() ?: 0))
        }
        holder.binding.txtTime.text = row.time ?: ""
    }

    override fun getItemCount(): Int = data.size
}
