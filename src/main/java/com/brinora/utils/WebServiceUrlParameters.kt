package com.brinora.utils

/**
 * Names the positional request values of each request id.
 */
object WebServiceUrlParameters {
    /**
     * Request id to its field names, in the order the callers list the values.
     */
    private val FIELDS = mapOf(
        1 to listOf("MatriId", "Password"),
        9 to listOf("MatriId", "Feedback"),
        552 to listOf("CommunityId", "MatriId", "DeleteInfo"),
        20061 to listOf("MatriId"),
        20062 to listOf("MatriId"),
        20063 to listOf("MatriId", "Option"),
        20064 to listOf("MatriId"),
        20071 to listOf("MatriId", "From", "Page"),
        20072 to listOf("MatriId", "From", "RevokeId"),
        20116 to listOf("MatriId"),
        20118 to listOf("MatriId", "WcsmValues", "CommunityId")
    )

    fun getInstance() = this

    fun getRetroFitParameters(values: List<String>?, requestId: Int): Map<String, String> =
        FIELDS.getValue(requestId).zip(values ?: emptyList()).toMap()
}
