package com.tornevo.core.model;

/** The user's rank in an OMR test: the reply's data holds the rank, total and percentile. */
public class OmrUserRankModel extends StatusResponseModel {
}
