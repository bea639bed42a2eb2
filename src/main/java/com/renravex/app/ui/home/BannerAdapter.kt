/*
 * Supplies carousel pages to a RecyclerView: onCreateViewHolder inflates an item and fixes its
 * size, onBindViewHolder loads the banner picture and wires the tap, and getItemCount follows the
 * list given at construction.
 */
package com.renravex.app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renravex.app.R
import com.renravex.app.databinding.ItemHomeBannerBinding
import com.renravex.app.response.home.Banner
import com.renravex.app.utils.setSafeOnClickListener

/**
 * One page per banner, each sized width x height; a tap hands the banner to onClick.
 */
class BannerAdapter(
    val context: Context,
    val data: List<Banner>,
    private val width: Int,
    private val height: Int,
    private val onClick: (Banner) -> Unit
) : RecyclerView.Adapter<BannerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Explicit layout params override the size declared in the item layout, so with width 1080
         * and height 400 every page is 1080 x 400 pixels whatever the parent.
         */
        binding.root.layoutParams = RecyclerView.LayoutParams(width, height)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val banner = data[position]
        // app_logo shows while Glide loads and stays if the load fails; a null image is passed as
        // an empty string.
        Glide.with(context).load(banner.image.orEmpty())
            .placeholder(R.drawable.app_logo)
            .error(R.drawable.app_logo).into(holder.binding.ivBanner)
        // The lambda captures this bind's banner, so a recycled holder reports the banner it
        // currently shows.
        holder.binding.root.setSafeOnClickListener { onClick(banner) }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
