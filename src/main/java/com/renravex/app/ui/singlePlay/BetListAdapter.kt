/*
 * Binds each entry of data to a row showing digit, bid type and amount, and reports remove taps to
 * onRemove without changing the list itself. The caller owns data and calls notifyDataSetChanged
 * after changing it; SinglePlayFragment passes its own betList, so its changes appear here.
 */
package com.renravex.app.ui.singlePlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.BetListItemBinding
import com.renravex.app.response.betListItem.BetListItem
import com.renravex.app.utils.setSafeOnClickListener

/**
 * The bids added on a bet entry screen and not yet submitted. The remove icon hands the bid and
 * its position to onRemove.
 */
class BetListAdapter(
    val context: Context,
    var data: ArrayList<BetListItem>,
    private val onRemove: (BetListItem, Int) -> Unit
) : RecyclerView.Adapter<BetListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: BetListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = BetListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = this.data[position]
        holder.binding.digit.text = data.digit
        holder.binding.bidType.text = data.bid_type
        // E.g. amount "50" shows as "Rs. 50".
        holder.binding.amount.text = "Rs. ${data.amount}"
        holder.binding.ivRemove.setSafeOnClickListener {
            // The position is read at tap time, not bind time, so it matches the row's current
            // place; it is RecyclerView.NO_POSITION when the row is no longer bound.
            onRemove(data, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }
}
