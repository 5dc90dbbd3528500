/*
 * Lists the comparison operators a rule condition can use, each pairing a display label with
 * Drools operator text. Jackson writes each constant as an object of its getters, and
 * RuleOperatorDeserializer reads it back by the name field alone.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = RuleOperatorDeserializer.class)
public enum RuleOperator {
	AFTER("Is after",">"),
	BEFORE("Is before","<"),
	EQUALS("Equals","=="),
	NOT_EQUALS("Is not equal to","!="),
	/**
	 * Labels and operator text repeat: IS and EQUALS both give "==", and IN shares the label
	 * "Equals". Only name() tells constants apart.
	 */
	IS("Is","=="),
	IS_EMPTY("Is empty","== \"\""),
	IS_NOT_EMPTY("Is not empty","!= \"\""),
	NOT("Is not","!="),
	IN("Equals","in"),
	NOT_IN("Not Equals","not in"),
    GREATER_THAN("Is Greater Than", ">"),
    LESS_THAN("Is Less Than", "<");

	private String description;
	private String droolsOperator;

	private RuleOperator(String description, String droolsOperator) {
		this.description = description;
		this.droolsOperator = droolsOperator;
	}

	public String getName() {
		return name();
	}

	public String getDescription() {
		return description;
	}

	public String getDroolsOperator() {
		return this.droolsOperator;
	}
}
