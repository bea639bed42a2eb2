/*
 * Binds a list of transaction history records into card rows for a RecyclerView.
 * onCreateViewHolder inflates one item binding per row, and onBindViewHolder fills it from the
 * record at that position. Binding happens in two passes: common fields are set first, then a
 * `when` on the record's type overrides the sign, icon, card colour and sometimes labels. The
 * constructor's `type` string decides what the secondary line shows and which icon commission rows
 * get. RecyclerView only reflects changes to `data` after the adapter is notified.
 */
package com.renravex.app.ui.transactionHistory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.R
import com.renravex.app.databinding.TransactionHistoryListItemBinding
import com.renravex.app.response.transactionHistory.Data

import java.util.ArrayList

class TransactionHistoryListAdapter(
    val context: Context,
    val type: String,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<TransactionHistoryListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            TransactionHistoryListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Rows are recycled, so each branch sets visibility explicitly rather than relying on the
     * layout default. The order matters: base values are written first and the type block below
     * overwrites them.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]

        // Newlines in the game type name become spaces so it reads as one line. A null name leaves
        // the view with null text.
        holder.binding.name.text = item.game_type_name?.replace("\n"," ")
        // This is the unsigned amount. Known types replace it with a signed one; unmatched types
        // keep it.
        holder.binding.amount.text = "Rs. ${item.transaction_amount}"
        holder.binding.time.text = item.date_time
        holder.binding.transactionId.text = item.transaction_id
        holder.binding.totalAmount.text = item.current_amount

        // A non-empty digit shows as "name = digit", for example "X = 5". Otherwise the text is
        // cleared and hidden, so a reused row keeps no old value.
        if (item.digit != null && item.digit!!.length > 0) {
            holder.binding.gameName.text = item.game_name + " = " + item.digit
            holder.binding.gameName.visibility = View.VISIBLE
        } else {
            holder.binding.gameName.text = ""
            holder.binding.gameName.visibility = View.GONE
        }

        // List type "3" always shows player name and mobile. Other list types show remarks only
        // when they are non-null and non-empty. The type block can still change this line later.
        if (type == "3") {
            holder.binding.phoneNo.visibility = View.VISIBLE
            holder.binding.phoneNo.text = item.player_name + " - " + item.player_mobile
        } else if (item.remarks != null) {
            if (item.remarks.length > 0) {
                holder.binding.phoneNo.visibility = View.VISIBLE
                holder.binding.phoneNo.text = "${item.remarks}"
            } else {
                holder.binding.phoneNo.visibility = View.GONE
            }
        } else {
            holder.binding.phoneNo.visibility = View.GONE
        }

          // The record's own type picks the sign: "+" for credits and "-" for bid and withdraw.
          when (item.type) {
            "add" -> {
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))

                // For "add", non-empty remarks replace even the player line set for list type "3".
                // Null remarks leave the earlier result as it was.
                if (item.remarks != null) {
                    if (item.remarks.length > 0) {
                        holder.binding.phoneNo.visibility = View.VISIBLE
                        holder.binding.phoneNo.text = "${item.remarks}"
                    } else {
                        holder.binding.phoneNo.visibility = View.GONE
                    }
                }
            }

            "referral" -> {
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                // Referral rows show the player name in the transaction id slot.
                holder.binding.transactionId.text = "${item.player_name}"
                holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))
            }

            "win" -> {
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))
            }

            "bonus" -> {
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))
            }

            "cashback" -> {
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#109244"))
            }

            "bid" -> {
                holder.binding.amount.text = "-Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_deposit_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#C52525"))
                // Bid rows hide the secondary line, even when list type "3" made it visible.
                holder.binding.phoneNo.visibility = View.GONE
            }

            "bid-refund" -> {
                // This fixed label replaces the game type name set above.
                holder.binding.name.text = "Bid Refunded"
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
                holder.binding.icon.setImageResource(R.drawable.ic_deposit_success_arrow)
                holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#0070D5"))
                holder.binding.phoneNo.visibility = View.GONE
            }

            "withdraw" -> {
                try {
                    // The net amount is the amount minus the charges. For example, "100" and "5"
                    // give 95.0, shown as "-Rs. 95.0" in Double form. A null or non-numeric value
                    // throws and falls to the catch.
                    var amount = item.transaction_amount!!.toDouble() - item.transaction_charges!!.toDouble()
                    holder.binding.amount.text = "-Rs. ${amount}"
                    holder.binding.icon.setImageResource(R.drawable.ic_deposit_success_arrow)
                    holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#C52525"))
                    if (item.remarks != null) {
                        if (item.remarks.length > 0) {
                            holder.binding.phoneNo.visibility = View.VISIBLE
                            // For withdrawals, non-empty remarks only switch the line on. The text
                            // shows the charge, not the remarks.
                            holder.binding.phoneNo.text = "Rs. ${item.transaction_charges} has been deducted as transaction charge."
                        } else {
                            holder.binding.phoneNo.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // Amounts not parseable: show the raw amount instead
                    holder.binding.amount.text = "-Rs. ${item.transaction_amount}"
                    holder.binding.icon.setImageResource(R.drawable.ic_deposit_success_arrow)
                    holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#C52525"))
                }
            }

            "commission" -> {
                // Both branches show the player mobile and use the same colour. Only the icon
                // depends on whether the list type is "4Commission".
                if (type == "4Commission") {
                    holder.binding.transactionId.text = item.player_mobile
                    holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#2D2165"))
                    holder.binding.icon.setImageResource(R.drawable.ic_commission_item)
                } else {
                    holder.binding.transactionId.text = item.player_mobile
                    holder.binding.cvDetails.setCardBackgroundColor(Color.parseColor("#2D2165"))
                    holder.binding.icon.setImageResource(R.drawable.ic_withdraw_success_arrow)
                    }
                holder.binding.amount.text = "+Rs. ${item.transaction_amount}"
            }
        }
    }

    /**
     * The row count always matches the current list, so positions passed to onBindViewHolder index
     * into `data`.
     */
    override fun getItemCount() = data.size

    /**
     * Holds the generated binding so onBindViewHolder reaches views directly without lookups.
     */
    inner class MyViewHolder(val binding: TransactionHistoryListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
