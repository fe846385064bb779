/*
 * Declares the color persistence operations: a live query over all colors, plus single and batch
 * writes.
 */
package app.colors;

import room.RoomTrackingLiveData;

import model.Color;

import java.util.ArrayList;

public interface ColorDao {

    RoomTrackingLiveData getAll();

    void insert(Color color);

    void insertAll(ArrayList<Color> colors);

    void update(Color color);

    void delete(Color color);
}
