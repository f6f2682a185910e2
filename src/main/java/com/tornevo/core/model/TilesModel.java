package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TilesModel implements Serializable {
    private String tileSpan;
    private List<Tile> tiles;
    private String theme;
    private int isActive;

    public int isActive() {
        return isActive;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTheme() {
        return theme;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setTiles(List<Tile> tiles) {
        this.tiles = tiles;
    }
}
