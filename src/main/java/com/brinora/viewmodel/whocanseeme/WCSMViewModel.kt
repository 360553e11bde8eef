/*
 * Loads the user's visibility preferences from the server and builds a list of section headers for
 * a list adapter. It also stores every field's option codes and labels in WCSMValues companion
 * fields, and later sends the codes held there back to the server. Data flows through
 * java.util.Observable. Observers receive "UpdateAdapter" after a good load, the submit model
 * after a good save, an ErrorHandler on failure, and "show_progress" once a submit is queued. The
 * load response (request 20116) must arrive before sendValuesToServer runs, because that is what
 * fills the WCSMValues fields the submit reads; otherwise the request carries whatever those
 * fields already held.
 */
package com.brinora.viewmodel.whocanseeme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.api.RetrofitConnect.getInstance
import com.brinora.data.model.WCSMChild
import com.brinora.data.model.WCSMDataModel
import com.brinora.data.model.WCSMHeader
import com.brinora.data.model.WCSM_SUBMIT_MODEL
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants.COMMUNITYID
import com.brinora.utils.Constants.MATRIID
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator.getRetrofitBaseUrl
import com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGEFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGEFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGETO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGETO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMEFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMEFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMETO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMETO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CASTE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.CASTE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CITIZENSHIP_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.CITIZENSHIP_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.COUNTRY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.COUNTRY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CURRENCY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DENOMINATION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DENOMINATION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.DRINKINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DRINKINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.EATINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.EATINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.EDUCATIONCATEGORY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.EDUCATIONCATEGORY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.EMPLOYEEDIN_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.EMPLOYEEDIN_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.GOTHRAM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.GOTHRAM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HAVECHILDREN_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HAVECHILDREN_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTTO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTTO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MANGLIK_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MANGLIK_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MARITALSTATUS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MARITALSTATUS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MOTHERTONGUE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MOTHERTONGUE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.OCCUPATION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.OCCUPATION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.PHYSICALSTATUS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.PHYSICALSTATUS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RELIGION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RELIGION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGCITY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGCITY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGSTATE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGSTATE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.SMOKINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.SMOKINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.STAR_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.STAR_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.SUBCASTE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.SUBCASTE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.WCSM_STATUS
import com.brinora.view.whocanseeme.WCSMValues.Companion.WCSM_SUTHAJATAKAM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.WCSM_SUTHAJATAKAM_VALUE
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

/**
 * Works as a lifecycle observer that triggers the load, as the ApiRequestListener that receives
 * both responses, and as the Observable that forwards results to the view; request ids 20116
 * (load) and 20118 (submit) tie each callback to its request.
 */
class WCSMViewModel : Observable(), LifecycleObserver, ApiRequestListener {

    /**
     * Positional parameter list passed to getRetroFitParameters; it is cleared and refilled before
     * each request, and the order matters: MATRIID first, then for a submit the JSON body and
     * COMMUNITYID.
     */
    private val paramValues = ArrayList<String>()
    /**
     * Built once when the object is constructed, using base-URL index 0, and shared by the load
     * and submit calls.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(getRetrofitBaseUrl(0))
    /**
     * Used to re-serialise untyped map entries from the response into LinkedHashMap instances.
     */
    val gson = Gson()
    /**
     * Rows for the adapter in display order: a status header (count 0), the FIELDS section (count
     * 2), the "More Preferences" header (count 3), then five preference sections (count 1).
     */
    val headerList = ArrayList<WCSMHeader>()

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the load starts without an explicit
     * call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun apiCall() {
        paramValues.clear()
        paramValues.add(MATRIID)
        // The id 20116 selects both the endpoint URL and the parameter layout, and AddToEnqueue
        // passes it back so onReceiveResult can route the response.
        val callWCSM: Call<WCSMDataModel> = retroApiCall.getWCSM(getRetrofitRequestUrlForPost(20116), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20116))
        getInstance().AddToEnqueue(callWCSM, this, 20116)
    }

    /**
     * Every transport failure is reported as connection_timeout, whatever the error text; the
     * requestId is kept so observers can tell whether the load or the submit failed.
     */
    override fun onReceiveError(requestId: Int, error: String?) {
        setChanged()
        notifyObservers(ErrorHandler(requestId, R.string.connection_timeout))
    }

    /**
     * Picks the parser by requestId; ids other than 20116 and 20118 are ignored without notifying
     * anyone.
     */
    override fun onReceiveResult(requestId: Int, result: Response<*>?) {

        when (requestId) {
            20116 -> {

                /*Parses the WCSM data from the API response */
                val model: WCSMDataModel = getInstance().dataConvertor(result, WCSMDataModel::class.java)
                // RESPONSECODE is a string, so success means exactly "200".
                if (model.RESPONSECODE == "200") {

                    // Cleared so a repeated load replaces the rows instead of appending a second
                    // copy.
                    headerList.clear()
                    // The status header has an empty label, type 0 and no children; it only
                    // carries WCSMSTATUS.
                    headerList.add(WCSMHeader("", 0, ArrayList(), model.WHOCANSEEME.WCSMSTATUS))

                    // FIELDS goes in as an unlabeled type-2 section; like every section, its
                    // values also go into WCSMValues through saveValues.
                    parseData("", 2, model.WHOCANSEEME.FIELDS, model.WHOCANSEEME.FIELDS.keys.iterator())
                    // This header has no children of its own; because rows are added in sequence,
                    // it sits between FIELDS and the five labeled sections that follow.
                    headerList.add(WCSMHeader("More Preferences", 3, ArrayList()))
                    parseData("Basic Preferences", 1, model.WHOCANSEEME.BASICPREFERENCE, model.WHOCANSEEME.BASICPREFERENCE.keys.iterator())
                    parseData("Religious Preferences", 1, model.WHOCANSEEME.RELIGIOUSPREFERENCE, model.WHOCANSEEME.RELIGIOUSPREFERENCE.keys.iterator())
                    parseData("Professional Preferences", 1, model.WHOCANSEEME.PROFESSIONALPREFERENCE, model.WHOCANSEEME.PROFESSIONALPREFERENCE.keys.iterator())
                    parseData("Location Preferences", 1, model.WHOCANSEEME.LOCATIONPREFERENCE, model.WHOCANSEEME.LOCATIONPREFERENCE.keys.iterator())
                    parseData("Habits Preferences", 1, model.WHOCANSEEME.HABITSPREFERENCE, model.WHOCANSEEME.HABITSPREFERENCE.keys.iterator())

                    // Observers are told to refresh only after every section has been added, so
                    // the adapter never sees a partly built list.
                    setChanged()
                    notifyObservers("UpdateAdapter")   // to get the AdapterUpdate
                } else {
                    setChanged()
                    // The server's ERRORDESC is forwarded, and headerList keeps its previous
                    // contents because it is only cleared on success.
                    notifyObservers(ErrorHandler(requestId, model.ERRORDESC))
                }
            }

            // Response to the submit sent by sendValuesToServer.
            20118 -> {
                /*Parses the WCSM Submit data from the API response */
                val model: WCSM_SUBMIT_MODEL = getInstance().dataConvertor(result, WCSM_SUBMIT_MODEL::class.java)
                if (model.RESPONSECODE == "200") {
                    setChanged()
                    // On success the whole submit model goes to observers, not just a flag.
                    notifyObservers(model)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestId, model.ERRORDESC))
                }
            }
        }
    }

    /*Builds a header with the available fields of one section and stores their values*/
    private fun parseData(Label: String, Count: Int, TypeObj: LinkedHashMap<String, LinkedHashMap<String, Any>>, KeySetItr: MutableIterator<String>) {

        // Walks one section's fields in server order. Every field's values are saved, even hidden
        // ones, so sendValuesToServer can include them; only visible fields become child rows.
        lateinit var map: LinkedHashMap<String, Any>
        val childList = ArrayList<WCSMChild>()
        childList.clear()
        while (KeySetItr.hasNext()) {
            val key = KeySetItr.next()
            map = (TypeObj[key] ?: LinkedHashMap())
            // VALUE arrives as an untyped object, so it is written back to JSON and parsed into a
            // LinkedHashMap that keeps the server's key order. The store is keyed by UNIQUEID, not
            // by the section map key.
            saveValues(map["UNIQUEID"] as String, gson.fromJson(gson.toJson(map["VALUE"]), LinkedHashMap::class.java) as LinkedHashMap<String, String>)
            // AVAIL "0" hides the field. EDUCATION, AGETO, ANNUALINCOMETO and HEIGHTTO never get
            // their own row (matched on the section key), but their values were already saved on
            // the line above.
            if ((map["AVAIL"] as String != "0") && (key != "EDUCATION" && key != "AGETO" && key != "ANNUALINCOMETO" && key != "HEIGHTTO"))
            {
                childList.add(WCSMChild((map["UNIQUEID"] as String), (map["AVAIL"] as String), (map["LABEL"] as String)))
                // Currency codes are captured only when ANNUALINCOMEFROM is shown as a row.
                if (key == "ANNUALINCOMEFROM") {
                    val currency =  gson.fromJson(gson.toJson(map["CURRENCY"]), LinkedHashMap::class.java) as LinkedHashMap<String, String>
                    // Same joining as saveValues: keys ["a","b"] print as "[a, b]" and become "a~
                    // b". The leftover space is removed when the submit JSON is built.
                    CURRENCY_KEY  =currency.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                }
            }
        }
        // A header is added even when no child passed the filter, so a section can appear with an
        // empty child list.
        headerList.add(WCSMHeader(Label, Count, childList))
    }

    /*Stores the keys and values of a field in WCSMValues*/
    private fun saveValues(key: String, value: LinkedHashMap<String, String>){
        // Each branch writes two WCSMValues fields from the same map. KEY holds the keys joined by
        // "~" and VALUE holds the values joined by ", ". Example: {"1":"A","2":"B"} gives KEY "1~
        // 2" and VALUE "A, B". Any "[", "]" or "," inside a key is rewritten the same way, and
        // unmatched ids change nothing.
        when(key){
            "DRINKINGHABITS" -> {
                DRINKINGHABITS_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                DRINKINGHABITS_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "HAVECHILDREN" -> {
                HAVECHILDREN_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HAVECHILDREN_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "MOTHERTONGUE" -> {
                MOTHERTONGUE_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MOTHERTONGUE_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "ANNUALINCOMEFROM" -> {
                ANNUALINCOMEFROM_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                ANNUALINCOMEFROM_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "SUBCASTE" -> {
                SUBCASTE_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                SUBCASTE_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "PHYSICALSTATUS" -> {
                PHYSICALSTATUS_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                PHYSICALSTATUS_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "EDUCATIONCATEGORY" -> {
                // Spaces are also stripped here, so "1~ 2" is stored as "1~2".
                EDUCATIONCATEGORY_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~").replace(" ","")
                EDUCATIONCATEGORY_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "SUTHAJATAKAM" -> {
                WCSM_SUTHAJATAKAM_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                WCSM_SUTHAJATAKAM_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }

            "AGEFROM" -> {
                AGEFROM_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                AGEFROM_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "CITIZENSHIP" -> {
                CITIZENSHIP_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                CITIZENSHIP_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "HEIGHTTO" -> {
                HEIGHTTO_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HEIGHTTO_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "STAR" -> {
                STAR_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                STAR_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "AGETO" -> {
                AGETO_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                AGETO_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "CASTE" -> {
                CASTE_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                CASTE_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "RESIDINGSTATE" -> {
                RESIDINGSTATE_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RESIDINGSTATE_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "ANNUALINCOMETO" -> {
                ANNUALINCOMETO_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                ANNUALINCOMETO_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "RELIGION" -> {
                RELIGION_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RELIGION_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "EATINGHABITS" -> {
                EATINGHABITS_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                EATINGHABITS_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "EMPLOYEDIN" -> {
                EMPLOYEEDIN_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                EMPLOYEEDIN_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "GOTHRAM" -> {
                GOTHRAM_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                GOTHRAM_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "DENOMINATION" -> {
                DENOMINATION_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                DENOMINATION_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "SMOKINGHABITS" -> {
                SMOKINGHABITS_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                SMOKINGHABITS_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "RESIDINGCITY" -> {
                RESIDINGCITY_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RESIDINGCITY_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "MARITALSTATUS" -> {
                MARITALSTATUS_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MARITALSTATUS_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "MANGLIK" -> {
                MANGLIK_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MANGLIK_VALUE = value.values.toString().replace("[", "").replace("]", "")
                // With more than one option stored, "~1" is appended as a marker. Example: keys
                // "2","3" give "2~ 3" and then "2~ 3~1". sendValuesToServer later splits this into
                // MANGLIK and MANGLIKCAT.
                if (MANGLIK_KEY.split("~").size> 1) {
                    MANGLIK_KEY += "~1"
                }
            }
            "COUNTRY" -> {
                COUNTRY_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                COUNTRY_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "HEIGHTFROM" -> {
                HEIGHTFROM_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HEIGHTFROM_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }
            "OCCUPATION" -> {
                OCCUPATION_KEY = value.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                OCCUPATION_VALUE = value.values.toString().replace("[", "").replace("]", "")
            }



        }
    }

    /**
     * Builds the submit body from the current WCSMValues fields, which hold the values from the
     * last load plus any later changes made to those fields, then queues request 20118.
     */
    fun sendValuesToServer() {
        paramValues.clear()
        paramValues.add(MATRIID)
        val wcsmInputValues =  JsonObject()
        // WCSM_STATUS is read here but is not written anywhere in this class.
        wcsmInputValues.addProperty("WCSMSTATUS",   WCSM_STATUS                                                                    )






        wcsmInputValues.addProperty("AGEFROM",   AGEFROM_KEY                                                                    )
        wcsmInputValues.addProperty("AGETO",   AGETO_KEY                                                                    )
        wcsmInputValues.addProperty("MARITALSTATUS",   MARITALSTATUS_KEY                                                                    )
        wcsmInputValues.addProperty("EDUCATIONCATEGORY",   EDUCATIONCATEGORY_KEY                                                                    )
        wcsmInputValues.addProperty("ANNUALINCOMEFROM",   ANNUALINCOMEFROM_KEY                                                                    )
        // A starting income code of "0" or "1" forces the upper bound to "0". Example: "1" sends
        // "0", while "5" sends ANNUALINCOMETO_KEY. A multi-value string such as "1~ 2" matches
        // neither and sends the stored upper bound.
        wcsmInputValues.addProperty("ANNUALINCOMETO",   if (ANNUALINCOMEFROM_KEY != "0" && ANNUALINCOMEFROM_KEY != "1") ANNUALINCOMETO_KEY else "0")
        // HAVECHILDREN is zeroed only when the marital status string is exactly "1"; "1~ 2" does
        // not match, so the stored value is sent.
        wcsmInputValues.addProperty("HAVECHILDREN",    if (MARITALSTATUS_KEY != "1") HAVECHILDREN_KEY else "0")
        wcsmInputValues.addProperty("HEIGHTFROM",   HEIGHTFROM_KEY                                                                    )
        wcsmInputValues.addProperty("HEIGHTTO",   HEIGHTTO_KEY                                                                    )
        wcsmInputValues.addProperty("MOTHERTONGUE",   MOTHERTONGUE_KEY                                                                    )
        wcsmInputValues.addProperty("PHYSICALSTATUS",   PHYSICALSTATUS_KEY                                                                    )
        wcsmInputValues.addProperty("RELIGION",   RELIGION_KEY                                                                    )
        wcsmInputValues.addProperty("CASTE",   CASTE_KEY                                                                    )
        wcsmInputValues.addProperty("SUBCASTE",   SUBCASTE_KEY                                                                    )
        wcsmInputValues.addProperty("STAR",   STAR_KEY                                                                    )
        // value becomes the MANGLIK field and manglikCategory becomes MANGLIKCAT.
        var value = ""
        val manglikCategory = StringBuilder()
        val splitManglik = MANGLIK_KEY.split("~")
        // Several parts means saveValues added the "~1" marker. Any part equal to "1" after
        // trimming sets MANGLIK to "1", and the rest are appended untrimmed with a trailing "~".
        // Example: "2~ 3~1" gives MANGLIK "1" and MANGLIKCAT "2~ 3~", which becomes "2~3~" once
        // spaces are stripped.
        if (splitManglik.size > 1) {
            for (i in splitManglik.indices) {
                if (splitManglik[i].trim { it <= ' ' }
                        .equals("1", ignoreCase = true)
                ) {
                    value = "1"
                } else {
                    manglikCategory.append(splitManglik[i]).append("~")
                }
            }
        } else {
            // A single part (including an empty string) is sent unchanged as MANGLIK, with an
            // empty MANGLIKCAT.
            value = MANGLIK_KEY
            manglikCategory.append("")
        }
        wcsmInputValues.addProperty("MANGLIK",   value  )
        wcsmInputValues.addProperty("MANGLIKCAT",   manglikCategory.toString()  )
        wcsmInputValues.addProperty("GOTHRAM",   GOTHRAM_KEY                                                                    )
        wcsmInputValues.addProperty("DENOMINATION",   DENOMINATION_KEY                                                                    )
        wcsmInputValues.addProperty("COUNTRY",   COUNTRY_KEY                                                                    )
        wcsmInputValues.addProperty("RESIDINGSTATE",   RESIDINGSTATE_KEY                                                                    )
        wcsmInputValues.addProperty("RESIDINGCITY",   RESIDINGCITY_KEY                                                                    )
        wcsmInputValues.addProperty("CITIZENSHIP",   CITIZENSHIP_KEY                                                                    )
        wcsmInputValues.addProperty("OCCUPATION",   OCCUPATION_KEY                                                                    )
        wcsmInputValues.addProperty("EATINGHABITS",   EATINGHABITS_KEY                                                                    )
        wcsmInputValues.addProperty("DRINKINGHABITS",   DRINKINGHABITS_KEY                                                                    )
        wcsmInputValues.addProperty("SMOKINGHABITS",   SMOKINGHABITS_KEY                                                                    )
        wcsmInputValues.addProperty("EMPLOYEDIN",   EMPLOYEEDIN_KEY                                                                    )
        wcsmInputValues.addProperty("SUTHAJATAKAM",   WCSM_SUTHAJATAKAM_KEY                                                                    )


        // Removes every space in the serialised JSON, which drops the gap that the "~" joining
        // left after each separator and any space inside a stored key.
        paramValues.add(wcsmInputValues.toString().replace(" ",""))
        // COMMUNITYID has to follow the JSON, since getRetroFitParameters reads parameters by
        // position for id 20118.
        paramValues.add(COMMUNITYID)

        val call: Call<WCSM_SUBMIT_MODEL> = retroApiCall.submitWCSM(getRetrofitRequestUrlForPost(20118), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20118))
        // The reply comes back through onReceiveResult or onReceiveError under id 20118.
        getInstance().AddToEnqueue(call, this, 20118)
        // Observers are asked to show progress right after queuing; the result or error reaches
        // them later through the 20118 callbacks.
        setChanged()
        notifyObservers("show_progress")
    }
}
