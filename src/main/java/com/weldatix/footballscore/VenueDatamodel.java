/*
 * Holds one venue row in final fields: the name and code shown as text, and a ParseFile whose URL
 * VenueAdapter loads as the picture and passes to the details screen.
 */
package com.weldatix.footballscore;

import com.parse.ParseFile;

/**
 * One row of the Parse "Venue" class.
 */
public class VenueDatamodel {
    private final String venuename;
    private final String venuecode;
    private final ParseFile venueimage;

    public VenueDatamodel(String venuename, String venuecode, ParseFile venueimage) {
        this.venuename = venuename;
        this.venuecode = venuecode;
        this.venueimage = venueimage;
    }

    public String getVenuename() {
        return venuename;
    }

    public String getVenuecode() {
        return venuecode;
    }

    public ParseFile getVenueimage() {
        return venueimage;
    }
}
