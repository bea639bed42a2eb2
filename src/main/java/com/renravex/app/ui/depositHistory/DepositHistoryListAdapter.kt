/*
 * Shows deposit or withdraw history records as card rows in a RecyclerView. The adapter keeps the
 * record list and a type string given at construction. onCreateViewHolder inflates one item
 * binding per row, and onBindViewHolder fills it from the record at that position. The record's
 * status picks the icon, card colour and waiting message, and for approved rows the type decides
 * whether charges are subtracted. The list is a public var, so a new list appears on screen only
 * after the adapter is notified of the change.
 */
package com.renravex.app.ui.depositHistory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.R
import com.renravex.app.databinding.DepositHistoryListItemBinding
import com.renravex.app.response.depositHistory.Data

class DepositHistoryListAdapter(
    val context: Context,
    val type: String,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<DepositHistoryListAdapter.MyViewHolder>() {

    /**
     * Holds only the generated binding, and every view is reached through holder.binding.
     */
    inner class MyViewHolder(val binding: DepositHistoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Passing false for attachToRoot lets RecyclerView attach the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DepositHistoryListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This local shadows the list property, so from here on data is a single record.
        var data = data[position]
        holder.binding.name.text=data.name
        holder.binding.time.text=data.date_time
        holder.binding.transactionId.text=data.transaction_id
        when (data.status) {
            "Approved" -> {
                when (type) {
                    "withdraw" -> {
                        try {
                            // For example, amount "500" and charges "10" give 490.0, shown as
                            // "-Rs. 490.0". A null field, through !!, or a non-numeric string
                            // throws, and the catch then shows the raw amount with no charge note.
                            var amount =
                                data.transaction_amount!!.toDouble() - data.transaction_charges!!.toDouble()
                            holder.binding.amount.text = "-Rs. $amount"
                            holder.binding.waitingMsg.visibility = View.VISIBLE
                            holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                            holder.binding.waitingMsg.text =
                                "Rs. ${data.transaction_charges} has been deducted as transaction charge."
                        } catch (e: Exception) {
                            e.printStackTrace()
                            holder.binding.amount.text =
                                "-Rs. ${data.transaction_amount}"
                            holder.binding.waitingMsg.visibility = View.GONE
                            holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                        }
                    }
                    "deposit" -> {
                        holder.binding.amount.text = "Rs. ${data.transaction_amount}"
                        holder.binding.waitingMsg.visibility = View.GONE
                        holder.binding.icon.setImageResource(R.drawable.ic_deposit_success_arrow)
                    }
                }
                // Approved rows get the green card whatever the type is.
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))
            }
            "Pending" -> {
                holder.binding.amount.text = "Rs. ${data.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_pending)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#D56D0D"))
                holder.binding.waitingMsg.visibility = View.VISIBLE
                holder.binding.waitingMsg.text = "Waiting for approval."
            }
            "Reject" -> {
                holder.binding.amount.text = "Rs. ${data.transaction_amount}"
                holder.binding.waitingMsg.visibility = View.GONE
                holder.binding.icon.setImageResource(R.drawable.ic_reject_cross)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#C52525"))

            }
        }


    }

    override fun getItemCount(): Int {
        // Reads the current list, so the count follows any new list assigned to data.
        return data.size
    }
}
