// Stand-in for the EasingInterpolator library's curves.
package com.daasuu.ei;

public enum Ease { QUART_OUT }
