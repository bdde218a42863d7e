package com.belnovia

/**
 * State of a view model. Models may be changed in place by scan, so views compare the values they
 * read from it, not the model itself.
 */
interface IModel
