/*
 * Shows a list of strings as selectable rows and tracks a single selected name. A row is
 * highlighted when its text equals selectedItem. Tapping a row toggles it as the selection,
 * records its position and calls notifyDataSetChanged, so every row is rebound with the new
 * highlight. getName() and getPosition() let the caller read the result afterwards.
 */
package com.renravex.app.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.databinding.DialogItemSelectBinding

/**
 * Every item is cast to String when bound, so a non-String element throws ClassCastException.
 */
class SelectAdapter(private val selectList: ArrayList<Any>, private var selectedItem :String) :
    RecyclerView.Adapter<SelectAdapter.ViewHolder>() {

    /**
     * Stays -1 until a row is tapped; deselecting a row still stores that row's index here while
     * getName() returns an empty string.
     */
    var selectedPosition : Int = -1
    class ViewHolder(internal val binding: DialogItemSelectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DialogItemSelectBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return selectList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (selectedItem == selectList[position]) {
            selectedItem = selectList[position] as String
            holder.binding.rlState.background =
                holder.binding.root.resources.getDrawable(R.drawable.bg_yellow_rounded_rect)
            holder.binding.tvProductName.setTextColor(holder.binding.root.rootView.resources.getColor(R.color.colorBlack))
        } else {
            holder.binding.rlState.setBackgroundColor(
                holder.binding.root.rootView.resources.getColor(
                    R.color.transparent))
            holder.binding.tvProductName.setTextColor(holder.binding.root.rootView.resources.getColor(R.color.colorWhite))
        }

        holder.binding.tvProductName.text = selectList[position] as String
        holder.binding.rlState.setSafeOnClickListener {
            // These colours are only momentary feedback; notifyDataSetChanged() rebinds the row
            // with the selected or unselected colours.
            holder.binding.rlState.setBackgroundColor(it.rootView.resources.getColor(R.color.colorLightOrange))
            holder.binding.tvProductName.setTextColor(it.rootView.resources.getColor(R.color.colorChartBarDark))
            // Tapping the selected row clears the selection, and tapping any other row selects it;
            // for example, tapping "A" twice leaves selectedItem empty.
            if (selectedItem != selectList[position]) {
                selectedItem = selectList[position] as String
                selectedPosition = position
            }else{
                selectedItem=""
                selectedPosition = position
            }
            notifyDataSetChanged()
        }
    }
    fun getName() : String{
        return selectedItem
    }
    fun getPosition() : Int{
        return selectedPosition
    }
}
