/*
 * Pages meetups from a default GetMeetups model with the base list behavior unchanged.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetMeetups
import com.ixbeno.content.response.Meetup
import com.ixbeno.network.base.BaseListRequest

class MeetupRequest() : BaseListRequest<Meetup>(GetMeetups())
