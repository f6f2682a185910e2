package com.tornevo.core.model;

import java.io.Serializable;

public class S3GenerationModel implements Serializable {

}
