/*
 * Pairs the message handed to BaseWrapper with a list of AlchemyMaterial as its data, and names
 * Serializable directly, which the other wrappers here do not.
 */
package com.miravio.theelderscrollsonlinefree.data.models.wrappers;

import com.miravio.theelderscrollsonlinefree.data.models.crafting.alchemy.AlchemyMaterial;

import java.io.Serializable;
import java.util.List;

public class AlchemyWrapper extends BaseWrapper implements Serializable {
	private List<AlchemyMaterial> data;

	public AlchemyWrapper(String message, List<AlchemyMaterial> data) {
		super(message);
		// The list reference is kept as passed, so the caller and this wrapper share it; null
		// stays null.
		this.data = data;
	}

	public List<AlchemyMaterial> getData() {
		return data;
	}

	public void setData(List<AlchemyMaterial> data) {
		this.data = data;
	}
}
