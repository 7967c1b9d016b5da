package com.miravio.theelderscrollsonlinefree.data.models.responses;

/**
 * Data of a loaded character. No call fills it yet, so it carries nothing.
 */
public class LoadCharacterResponse {
}
