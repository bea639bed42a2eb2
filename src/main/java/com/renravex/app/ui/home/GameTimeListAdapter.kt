/*
 * Binds a reassignable list of nullable game timings to RecyclerView rows, with two texts and a
 * tap callback per row.
 */
package com.renravex.app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renravex.app.databinding.GameTimeItemBinding
import com.renravex.app.response.home.GameInfo
import com.renravex.app.utils.setSafeOnClickListener

import java.util.ArrayList

/**
 * One row per timing: the label in name and the time in time. A tap hands the row and its position
 * to onClick.
 */
class GameTimeListAdapter(
    val context: Context,
    var data: ArrayList<GameInfo?>,
    private val onClick: (GameInfo?, Int) -> Unit
) : RecyclerView.Adapter<GameTimeListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: GameTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = GameTimeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null entry still binds: both texts become null and onClick receives null along with
        // the index.
        val data = this.data[position]
        holder.binding.name.text = data?.game_name
        holder.binding.time.text = data?.play_time
        holder.binding.root.setSafeOnClickListener { onClick(data, position) }
    }

    override fun getItemCount(): Int {
        // Reads the current data on every call; callers that replace the list must notify the
        // adapter for rows to refresh.
        return this.data.size
    }
}
