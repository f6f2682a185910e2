package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One entry of the Sensex/Nifty ticker.
 */
public class SensexNiftyResponseModelItem implements Serializable {
}
