package com.gardenor.optimusprime.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.gardenor.optimusprime.api.feed.DataNetworkFeed
import java.lang.reflect.Type

/**
 * Unwraps the "data" field of a response into values of clazz.
 */
class DataDeserializer<T>(
    private val clazz: Class<T>
) : JsonDeserializer<DataNetworkFeed<T>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DataNetworkFeed<T> {
        return if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val data = jsonObject.get("data")
            // A missing or null "data" gives NetworkError. An array in "data" gives Data with one
            // element per entry. Anything else is read as a single object.
            if (data == null || data.isJsonNull) {
                DataNetworkFeed.NetworkError(0, "Erreur inconnue")
            } else if (data.isJsonArray) {
                val jsonArray = jsonObject.getAsJsonArray("data").asJsonArray
                DataNetworkFeed.Data(jsonArray.map { context.deserialize<T>(it, clazz) })
            } else {
                DataNetworkFeed.SingleData(context.deserialize<T>(jsonObject.getAsJsonObject("data"), clazz))
            }
        } else {
            // A body that is not a JSON object becomes NetworkError with code 0 and a fixed
            // message.
            DataNetworkFeed.NetworkError(0, "Erreur inconnue")
        }
    }

}
