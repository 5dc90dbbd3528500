package com.lorvoto.shared.modules.wam.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Response of the legacy WAM admin user search.
 */
@XmlRootElement(name = "AdminSearchUsersResponse", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
public class WamLegacyAdminSearchUsersResponseDTO implements Serializable {
	
	/**
	 * Changing this value breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1850529456736864613L;
	
	/**
	 * No accessor type is set, so JAXB maps public getter/setter pairs, which is why the
	 * annotations sit on the getters. An absent element leaves this at 0.
	 */
	private int numUsersFound;
	/**
	 * The bean property is adminUsers, from getAdminUsers and setAdminUsers. The name attribute
	 * keeps the element as adminUser.
	 */
	private List<AdminUser> adminUser;
	
	/**
	 * @return the numUsersFound
	 */
	@XmlElement(namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
	public int getNumUsersFound() {
		return numUsersFound;
	}

	/**
	 * @param numUsersFound the numUsersFound to set
	 */
	public void setNumUsersFound(int numUsersFound) {
		this.numUsersFound = numUsersFound;
	}
	
	/**
	 * @return the adminUser
	 */
	@XmlElement(name="adminUser", namespace = "http://schemas.example/xmlschemas/identity/entitlement/1")
	public List<AdminUser> getAdminUsers() {
		return adminUser;
	}

	/**
	 * @param adminUser the adminUser to set
	 */
	public void setAdminUsers(List<AdminUser> adminUser) {
		this.adminUser = adminUser;
	}

}
