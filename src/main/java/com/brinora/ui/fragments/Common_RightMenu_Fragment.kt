package com.brinora.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.utils.Constants
import com.brinora.view.whocanseeme.WCSMValues
import com.google.gson.Gson
import com.google.gson.JsonObject

/** Types that show another type's options: the "to" half of a range, education (118), citizenship. */
private val SHARED_OPTIONS = mapOf(50 to 49, 52 to 51, 56 to 55, 118 to 13, 147 to 10)

/**
 * Title and options (key to name, in file order) of a picker type, from res/raw/picker_options.
 * States follow Constants.serverCountryLiving, cities Constants.serverState, incomes the country
 * ("0" for any other); the caste, denomination, gothram, suddha jathakam and manglik titles are the
 * row labels the adapter stored.
 */
internal fun pickerOptions(context: Context, type: Int): Pair<String, LinkedHashMap<String, String>> {
    val all = context.resources.openRawResource(R.raw.picker_options).reader().use { Gson().fromJson(it, JsonObject::class.java) }
    val entry = all.getAsJsonObject((SHARED_OPTIONS[type] ?: type).toString())
    val options = entry.getAsJsonObject("options")
    val parentKeys = when (type) {
        11, 55, 56 -> Constants.serverCountryLiving
        12 -> Constants.serverState
        else -> null
    }
    val groups = if (parentKeys == null) listOf(options)
        else parentKeys.replace(" ", "").split("~").mapNotNull { options.getAsJsonObject(it) }.ifEmpty { listOfNotNull(options.getAsJsonObject("0")) }
    val result = LinkedHashMap<String, String>()
    groups.forEach { group -> group.entrySet().forEach { result[it.key] = it.value.asString } }
    val label = when (type) {
        4 -> Constants.castLabel
        7 -> Constants.denominationLabel
        151 -> WCSMValues.WCSM_GOTHRA_LABEL
        152 -> WCSMValues.WCSM_SUTHAJATAKAM_LABLE
        153 -> WCSMValues.MANGLIK_LABLE
        else -> ""
    }
    return Pair(label.ifEmpty { entry.get("title").asString }, result)
}

/** Right drawer picker of one bound of a range (age, height, annual income): a tap picks it. */
class Common_RightMenu_Fragment : Fragment() {

    interface CommonRightMenuFragmentListener {
        fun onItemSelect(type: Int, key: String?, value: String?)
    }

    private var listener: CommonRightMenuFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CommonRightMenuFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_picker, container, false)
        val type = requireArguments().getInt(getString(R.string.flag))
        val (title, options) = pickerOptions(requireContext(), type)
        val keys = ArrayList(options.keys)
        view.findViewById<TextView>(R.id.picker_title).text = title
        view.findViewById<View>(R.id.picker_done).visibility = View.GONE
        view.findViewById<View>(R.id.picker_close).setOnClickListener { requireActivity().onBackPressed() }
        val list = view.findViewById<ListView>(R.id.picker_list)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, ArrayList(options.values))
        list.setItemChecked(keys.indexOf(requireArguments().getString("selectedKey")), true)
        list.setOnItemClickListener { _, _, position, _ -> listener?.onItemSelect(type, keys[position], options[keys[position]]) }
        return view
    }
}
