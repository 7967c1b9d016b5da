/*
 * Describes a mundus stone by name and description plus four alliance-specific image URLs that are
 * all derived from the name. The class is Serializable.
 */
package com.miravio.theelderscrollsonlinefree.data.models;

import com.miravio.theelderscrollsonlinefree.utils.Beautifier;

import java.io.Serializable;

public class MundusStone implements Serializable {

    private String name;
    private String description;
    private String aldmeriUrl;
    private String daggerfallUrl;
    private String ebonheartUrl;
    private String cyrodiilUrl;

    public String getName() {
        return name;
    }

    /**
     * Besides storing the name, rebuilds every image URL from it as Beautifier.IMAGE_URL, then
     * "mundus_stones/", then getImageString(name), then a suffix _aldmeri, _daggerfall, _ebonheart
     * or _cyrodiil. The URL fields have no setters, so they stay null until this runs and change
     * whenever the name changes.
     */
    public void setName(String name) {
        this.name = name;
        String url = Beautifier.IMAGE_URL + "mundus_stones/" + Beautifier.getImageString(name);
        this.aldmeriUrl = url + "_aldmeri";
        this.daggerfallUrl = url + "_daggerfall";
        this.ebonheartUrl = url + "_ebonheart";
        this.cyrodiilUrl = url + "_cyrodiil";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAldmeriUrl() {
        return aldmeriUrl;
    }

    public String getDaggerfallUrl() {
        return daggerfallUrl;
    }

    public String getEbonheartUrl() {
        return ebonheartUrl;
    }

    public String getCyrodiilUrl() {
        return cyrodiilUrl;
    }
}
