package com.renravex.app.ui.loto

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.ItemLotoHistoryBinding
import com.renravex.app.response.loto.LotoHistoryRow

/**
 * The History list of the user's Loto bets: round and time, digit and stake, and the outcome
 * (won with the amount paid, lost, or pending until the draw).
 */
class LotoHistoryAdapter : RecyclerView.Adapter<LotoHistoryAdapter.MyViewHolder>() {

    private val data = ArrayList<LotoHistoryRow>()

    inner class MyViewHolder(val binding: ItemLotoHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<LotoHistoryRow>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemLotoHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val row = data[position]
        holder.binding.txtRound.text = listOf(
            if (row.round_short.isNullOrEmpty()) "" else "Round #" + row.round_short,
            row.date ?: "",
            row.time ?: ""
        ).filter { it.isNotEmpty() }.joinToString("  ·  ")
        holder.binding.txtBet.text = "Number ${row.digit ?: "-"}  ·  ${LotoFormat.money(row.amount)}"
        holder.binding.txtResult.text = if (row.result.isNullOrEmpty()) "Result awaited" else "Result ${row.result}"
        when (row.status) {
            "won" -> {
                holder.binding.txtStatus.text = "WON " + LotoFormat.money(row.win_amount)
                holder.binding.txtStatus.setTextColor(0xFF15803D.toInt())
            }
            "lost" -> {
                holder.binding.txtStatus.text = "LOST"
                holder.binding.txtStatus.setTextColor(0xFFD32F2F.toInt())
            }
            else -> {
                holder.binding.txtStatus.text = "PENDING"
                holder.binding.txtStatus.setTextColor(0xFFB45309.toInt())
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
