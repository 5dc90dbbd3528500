package com.lorvoto.edi.restapi.v1.dto;

/**
 * Subcategory of an area of law, held in the area's subcategory set.
 */
public class AreaOfLawSubCategory {
}
