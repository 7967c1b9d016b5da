package com.miravio.theelderscrollsonlinefree.data.models.responses;

/**
 * The id the server gave the saved character.
 */
public class SavedCharacterResponse {

    private long id;

    public long getId() {
        return id;
    }
}
