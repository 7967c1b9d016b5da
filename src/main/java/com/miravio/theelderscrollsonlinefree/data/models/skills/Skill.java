/*
 * A base skill built from a RealmActive: the constructor copies its level, skill line id and two
 * morph ids, while the Morph objects themselves are attached later through setMorphs.
 */
package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmActive;

import java.util.List;

public class Skill extends BaseSkill implements ISkill {
	private int level;
	/**
	 * Stays null until setMorphs is called; the constructor never fills it from morphOne or
	 * morphTwo.
	 */
	private List<Morph> morphs;
	private long skillLine;
	/**
	 * morphOne and morphTwo are plain long ids copied from the record, not references to entries
	 * in morphs.
	 */
	private long morphOne;
	private long morphTwo;

	public Skill(RealmActive skill) {
		super(skill);
		level = skill.getLevel();
		morphOne = skill.getMorphOne();
		morphTwo = skill.getMorphTwo();
		// All four values are read at construction only, so later edits to the RealmActive are not
		// seen here.
		skillLine = skill.getSkillLine();
	}

	@Override
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public List<Morph> getMorphs() {
		return morphs;
	}

	public void setMorphs(List<Morph> morphs) {
		this.morphs = morphs;
	}

	public long getSkillLine() {
		return skillLine;
	}

	public void setSkillLine(long skillLine) {
		this.skillLine = skillLine;
	}

	public long getMorphOne() {
		return morphOne;
	}

	public void setMorphOne(long morphOne) {
		this.morphOne = morphOne;
	}

	public long getMorphTwo() {
		return morphTwo;
	}

	public void setMorphTwo(long morphTwo) {
		this.morphTwo = morphTwo;
	}

	@Override
	public boolean isHeader() {
		return false;
	}
}
