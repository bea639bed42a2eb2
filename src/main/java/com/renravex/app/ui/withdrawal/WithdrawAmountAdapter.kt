/*
 * Shows each string in data as a "Rs."-prefixed TextView row and passes the tapped string, without
 * the prefix, to onSelect. The list object is held by reference, so WithdrawalFragment refills it
 * in place and then notifies the adapter.
 */
package com.renravex.app.ui.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.R
import com.renravex.app.utils.setSafeOnClickListener

/**
 * Suggested withdrawal amounts in rvAmounts; a tap hands the amount to onSelect.
 */
class WithdrawAmountAdapter(
    val context: Context,
    var data: ArrayList<String>,
    val onSelect: (String) -> Unit
) : RecyclerView.Adapter<WithdrawAmountAdapter.MyViewHolder>() {

    inner class MyViewHolder(val amount: TextView) : RecyclerView.ViewHolder(amount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * The root of the item layout must be a TextView, or this cast throws.
         */
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_withdraw_amount, parent, false) as TextView
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val amount = data[position]
        holder.amount.text = "Rs. $amount"
        // The lambda captures this position's string, so a recycled holder reports the amount it
        // now shows.
        holder.amount.setSafeOnClickListener { onSelect(amount) }
    }

    override fun getItemCount() = data.size
}
