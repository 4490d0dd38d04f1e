/*
 * Holds one saved conversion as strings plus a timestamp, mapped column by column to the bookmarks
 * table.
 */
package app.model;

import java.util.Date;

public class Bookmark {
    /**
     * The constructor leaves this at 0, and 0 makes the insert assign a new id.
     */
    public int rowId;

    public String converter;

    public String fromUnit;

    public String toUnit;

    public String fromValue;

    public String toValue;

    public Date lastUpdated;

    public Bookmark(String converter, String fromUnit, String toUnit, String fromValue, String toValue, Date lastUpdated) {
        this.converter = converter;
        this.fromUnit = fromUnit;
        this.toUnit = toUnit;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.lastUpdated = lastUpdated;
    }
}
