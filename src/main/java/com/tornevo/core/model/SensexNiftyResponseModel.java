package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * The Sensex/Nifty ticker, sent as a bare JSON array of its entries.
 */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
