// Replacement for the EasingInterpolator library's curves: the one that ShineButton uses.
package com.daasuu.ei;

public enum Ease { QUART_OUT }
