/*
 * Extends EmailCustomConfigDTO, so description and displayType still pass through the sanitizing
 * setters. Adds an entity config value and a list of children of its own type, which lets
 * instances nest into a tree.
 */
package com.lorvoto.shared.modules.common.config.email;

import com.lorvoto.shared.modules.common.config.EntityConfigValueDTO;

import java.util.List;

public class EntityEmailCustomConfigDTO extends EmailCustomConfigDTO{
	private EntityConfigValueDTO entityConfigValueModel;
	/**
	 * The setter keeps the given reference, so later changes to that list show here; null is
	 * accepted.
	 */
	private List<EntityEmailCustomConfigDTO> childCustomConfigModelList;
	
	
	
	/**
	 * @return the entityConfigValueModel
	 */
	public EntityConfigValueDTO getEntityConfigValueModel() {
		return entityConfigValueModel;
	}
	/**
	 * @param entityConfigValueModel the entityConfigValueModel to set
	 */
	public void setEntityConfigValueModel(EntityConfigValueDTO entityConfigValueModel) {
		this.entityConfigValueModel = entityConfigValueModel;
	}
	/**
	 * @return the childCustomConfigModelList
	 */
	public List<EntityEmailCustomConfigDTO> getChildCustomConfigModelList() {
		return childCustomConfigModelList;
	}
	/**
	 * @param childCustomConfigModelList the childCustomConfigModelList to set
	 */
	public void setChildCustomConfigModelList(List<EntityEmailCustomConfigDTO> childCustomConfigModelList) {
		this.childCustomConfigModelList = childCustomConfigModelList;
	}

}
