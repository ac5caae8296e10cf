package no.velvavan.reiseguide.system.prelude

import android.location.Location

/**
 * A location that stands for "no fix yet", before the first update arrives.
 */
class UnknownLocation : Location("unknown")
