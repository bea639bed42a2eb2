/*
 * Renders a list of bid-history records as RecyclerView rows, with one inflated binding per view
 * holder. onBindViewHolder copies a record's fields into its row, then picks an icon, border and
 * footer text from the record's wining_status, and passes text colors to tintRow. The
 * constructor's type string decides whether the footer shows the player's name and mobile or a
 * fixed result label.
 */
package com.renravex.app.ui.bidHistory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.R
import com.renravex.app.databinding.BidsHistoryListItemBinding
import com.renravex.app.response.bidHistory.Data

import java.util.ArrayList

/**
 * The type value "3" makes every status branch show the player's details. Rows read data by
 * position, and its size is the item count.
 */
class BidHistoryListAdapter(
    val context: Context,
    val type: String,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<BidHistoryListAdapter.MyViewHolder>() {

    /**
     * Holds the generated binding so binding code can reach each row view without lookups.
     */
    inner class MyViewHolder(val binding: BidsHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to its parent itself.
         */
        val binding = BidsHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This local shadows the list with the record at this position.
        val data = this.data[position]

        holder.binding.name.text = data.bid_type
        holder.binding.amount.text = "Rs. ${data.amount}"
        holder.binding.time.text = data.bid_date
        // The game name goes into the view named transactionId.
        holder.binding.transactionId.text = data.game_name
        holder.binding.digit.text = data.digit

        // Only these three exact, case-sensitive status strings set the icon, border, colors and
        // footer.
        when (data.wining_status) {
            "not_published" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_confused_face)
                holder.binding.clMain.setBackgroundResource(R.drawable.bg_bid_border)
                // The not-published row uses the plain border, so its text gets the dark primary
                // color rather than white.
                tintRow(holder, onWhite = true, footer = "#1E6DBF")
                // For example, with type "3" a record whose player_name is A and player_mobile is
                // 9 shows A and 9 on two lines.
                if (type == "3") {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "${data.player_name}\n${data.player_mobile}"
                } else {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "Bid Placed"
                }
            }

            "failed" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_sad_face)
                holder.binding.clMain.setBackgroundResource(R.drawable.bg_bid_fail_border)
                // Result rows get white primary text on their colored borders, each with its own
                // footer color.
                tintRow(holder, onWhite = false, footer = "#B91C1C")
                if (type == "3") {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "${data.player_name}\n${data.player_mobile}"
                } else {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "Bid Lost"
                }
            }

            "success" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_smile_face)
                holder.binding.clMain.setBackgroundResource(R.drawable.bg_bid_success_border)
                tintRow(holder, onWhite = false, footer = "#15803D")
                if (type == "3") {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "${data.player_name}\n${data.player_mobile}"
                } else {
                    holder.binding.phoneNo.visibility = View.VISIBLE
                    holder.binding.phoneNo.text = "Bid Win"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * onWhite picks a dark primary for name, game, digit and amount, and white otherwise. The
     * footer takes the given hex color and the date always takes a fixed grey. Color.parseColor
     * throws IllegalArgumentException on a malformed hex string.
     */
    private fun tintRow(holder: MyViewHolder, onWhite: Boolean, footer: String) {
        val primary = if (onWhite) Color.parseColor("#111827") else Color.WHITE
        holder.binding.name.setTextColor(primary)
        holder.binding.transactionId.setTextColor(primary)
        holder.binding.digit.setTextColor(primary)
        holder.binding.amount.setTextColor(primary)
        holder.binding.phoneNo.setTextColor(Color.parseColor(footer))
        holder.binding.time.setTextColor(Color.parseColor("#4B5563"))
    }
}
