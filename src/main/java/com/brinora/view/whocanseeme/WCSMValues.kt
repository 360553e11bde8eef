package com.brinora.view.whocanseeme

/**
 * Holds no per-instance state: every field lives in the companion object, so all callers share one
 * copy for as long as the class stays loaded.
 */
class WCSMValues {
    /**
     * Most fields come in _KEY and _VALUE pairs for one attribute; nothing links a pair, so a
     * caller must set both sides itself to keep them in step.
     */
    companion object {
        /**
         * Ranges such as age, annual income and height use separate FROM and TO pairs, and no
         * check here keeps FROM at or below TO.
         */
        var AGEFROM_KEY = ""
        var AGEFROM_VALUE = ""
        var AGETO_KEY = ""
        var AGETO_VALUE = ""
        var MARITALSTATUS_KEY = ""
        var MARITALSTATUS_VALUE = ""
        var EDUCATIONCATEGORY_KEY = ""
        var EDUCATIONCATEGORY_VALUE = ""
        var ANNUALINCOMEFROM_KEY = ""
        var ANNUALINCOMEFROM_VALUE = ""
        var ANNUALINCOMETO_KEY = ""
        var ANNUALINCOMETO_VALUE = ""
        var HAVECHILDREN_KEY = ""
        var HAVECHILDREN_VALUE = ""
        var HEIGHTFROM_KEY = ""
        var HEIGHTFROM_VALUE = ""
        var HEIGHTTO_KEY = ""
        var HEIGHTTO_VALUE = ""
        var MOTHERTONGUE_KEY = ""
        var MOTHERTONGUE_VALUE = ""
        var PHYSICALSTATUS_KEY = ""
        var PHYSICALSTATUS_VALUE = ""
        var RELIGION_KEY = ""
        var RELIGION_VALUE = ""
        var CASTE_KEY = ""
        var CASTE_VALUE = ""
        var SUBCASTE_KEY = ""
        var SUBCASTE_VALUE = ""
        var STAR_KEY = ""
        var STAR_VALUE = ""
        var GOTHRAM_KEY = ""
        var GOTHRAM_VALUE = ""
        var MANGLIK_KEY = ""
        var MANGLIK_VALUE = ""
        var DENOMINATION_KEY = ""
        var DENOMINATION_VALUE = ""
        var COUNTRY_KEY = ""
        var COUNTRY_VALUE = ""
        var RESIDINGSTATE_KEY = ""
        var RESIDINGSTATE_VALUE = ""
        var RESIDINGCITY_KEY = ""
        var RESIDINGCITY_VALUE = ""
        var CITIZENSHIP_KEY = ""
        var CITIZENSHIP_VALUE = ""
        var OCCUPATION_KEY = ""
        var OCCUPATION_VALUE = ""
        var EATINGHABITS_KEY = ""
        var EATINGHABITS_VALUE = ""
        var DRINKINGHABITS_KEY = ""
        var DRINKINGHABITS_VALUE = ""
        var SMOKINGHABITS_KEY = ""
        var SMOKINGHABITS_VALUE = ""
        /**
         * From here on the fields are not all paired: some stand alone, and others add a label
         * field beside a key and value.
         */
        var WCSM_STATUS = ""
        var MANGLIK_LABLE = ""
        var CURRENCY_KEY = ""
        var EMPLOYEEDIN_VALUE = ""
        var EMPLOYEEDIN_KEY = ""
        var WCSM_SUTHAJATAKAM_VALUE=""
        var WCSM_SUTHAJATAKAM_KEY=""
        var WCSM_SUTHAJATAKAM_LABLE=""
        var WCSM_GOTHRA_LABEL = ""
    }
}
