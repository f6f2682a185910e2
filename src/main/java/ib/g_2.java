package ib;

/** What a line chart tells the renderers that fill its lines. */
public interface g_2 {
    float getYChartMax();

    float getYChartMin();

    fb.h_2 getLineData();
}
