/*
 * Implements IEvent and holds the AppCompatActivity it was built with, so it keeps a reference to
 * that activity.
 */
package com.ixbeno.utils

import androidx.appcompat.app.AppCompatActivity
import com.belnovia.IEvent

class ClickLogin(val context: AppCompatActivity) : IEvent
