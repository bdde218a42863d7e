/*
 * Converts a Companion response into a row model, using realname as the name.
 */
package com.ixbeno.items.companion

import com.ixbeno.content.response.Companion

fun Companion.model(): ItemCompanionModel = ItemCompanionModel(user_id, avatar, realname, age(), voice.voice_length, status)
