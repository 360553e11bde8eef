/*
 * Builds a multi-choice list picker for the type in its arguments and ticks the keys passed in
 * selectedKey. It reports back only through refineListener, which setListener or a subclass fills;
 * with no listener, Done and close do nothing.
 */
package com.brinora.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brinora.R

/**
 * Right drawer picker of a list: ticks the options, Done hands the ticked keys ("~"-joined) and
 * names (","-joined), or nulls when none, to onTickItem; the close control calls onSearchSelect.
 */
open class CommonRefineSearchNewFragment : Fragment() {

    /**
     * Both calls carry the picker type read from the arguments, so the receiver knows which picker
     * answered.
     */
    interface CommonRefineSearchFragmentListener {
        fun onTickItem(type: Int, key: String?, value: String?)
        fun onSearchSelect(type: Int)
    }

    protected var refineListener: CommonRefineSearchFragmentListener? = null

    fun setListener(listener: CommonRefineSearchFragmentListener) {
        refineListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_picker, container, false)
        // requireArguments throws when the fragment has no arguments; getInt gives 0 when the flag
        // key is absent.
        val type = requireArguments().getInt(getString(R.string.flag))
        val (title, options) = pickerOptions(requireContext(), type)
        val keys = ArrayList(options.keys)
        // A missing selectedKey becomes "" and splits to [""], so no real key is ticked; "3~5"
        // ticks keys 3 and 5.
        val selected = requireArguments().getString("selectedKey").orEmpty().split("~")
        view.findViewById<TextView>(R.id.picker_title).text = title
        val list = view.findViewById<ListView>(R.id.picker_list)
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, ArrayList(options.values))
        // The list index matches the key index because the adapter values and keys come from the
        // same LinkedHashMap, in the same order.
        keys.forEachIndexed { index, key -> list.setItemChecked(index, key in selected) }
        view.findViewById<View>(R.id.picker_close).setOnClickListener { refineListener?.onSearchSelect(type) }
        view.findViewById<View>(R.id.picker_done).setOnClickListener {
            // Example: options {1:A, 2:B, 3:C} with 1 and 3 ticked give key "1~3" and value "A,C";
            // with nothing ticked, both are null.
            val ticked = keys.filterIndexed { index, _ -> list.isItemChecked(index) }.ifEmpty { null }
            // Every key in keys came from options, so options[it] always finds a name.
            refineListener?.onTickItem(type, ticked?.joinToString("~"), ticked?.joinToString(",") { options[it]!! })
        }
        return view
    }
}
