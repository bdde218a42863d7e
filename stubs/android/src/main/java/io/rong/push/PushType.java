package io.rong.push;

/**
 * Stand-in for the RongCloud push SDK's push channels.
 */
public enum PushType { RONG, GOOGLE_FCM }
