/*
 * Feeds game sessions to a spinner using the platform's stock spinner layouts. Both view methods
 * let ArrayAdapter inflate or reuse the row, then replace its text, which would otherwise be the
 * item's toString(), with game_name.
 */
package com.renravex.app.ui.singlePlay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.renravex.app.response.gameList.Data

/**
 * The sessions of the game spinner, each shown by its game_name.
 */
class GameTypeAdapter(context: Context, private val list: List<Data>) :
    ArrayAdapter<Data>(context, android.R.layout.simple_spinner_item, list) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because both stock layouts have a TextView as their root.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = list[position].game_name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = list[position].game_name
        return view
    }
}
