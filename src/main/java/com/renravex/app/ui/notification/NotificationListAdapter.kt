/*
 * Each row is bound by indexing data at the adapter position and copying message and date into the
 * item binding. getItemCount reads the same list, so any change to it needs a notify call before
 * the next bind.
 */
package com.renravex.app.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.NotificationListItemBinding
import com.renravex.app.response.notification.Data

import java.util.ArrayList

/**
 * Shows one row per notification: its message and date. The fragment fills the same list
 * instance and calls notifyDataSetChanged.
 */
class NotificationListAdapter(
    val context: Context,
    var data: ArrayList<Data>
) : RecyclerView.Adapter<NotificationListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: NotificationListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * Inflated with the adapter's context and not attached, leaving the RecyclerView to add
         * the row.
         */
        val binding = NotificationListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads the current list at bind time; because data is a var, a replaced list shows only
        // after a notify call.
        val data = this.data[position]
        holder.binding.message.text = data.message
        holder.binding.date.text = data.date
    }

    override fun getItemCount(): Int {
        return this.data.size
    }
}
