package com.ixbeno.utils

/**
 * The corner that MatchAvatarTransform cuts its circle out of.
 */
enum class MatchAvatarTransformPosition { TopLeft, TopRight, BottomLeft, BottomRight }
