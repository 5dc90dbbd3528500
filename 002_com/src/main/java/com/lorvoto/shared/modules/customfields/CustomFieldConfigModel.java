/*
 * Carries the reference data that custom field configuration needs: field type codes, locations,
 * and Node-wrapped collections of matter types, divisions and offices, user roles, contact types
 * and participant roles. Each setter stores the given collection reference as is and each getter
 * returns that same reference, so callers share the collection and can mutate it.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.contacts.ContactTypeDTO;
import com.lorvoto.shared.modules.matters.MatterType;

import java.util.Collection;
import java.util.List;

public class CustomFieldConfigModel {
    
    /**
     * Each field stays null until its setter is called; nothing in this class initializes them.
     */
    private List<CodeValueDTO> fieldTypes;
    private List<LocationDTO> locations;
    private Collection<Node<MatterType>> matterTypes;
    private Collection<Node<DivisionOfficeDTO>> divisionOfficeList;
    private Collection<Node<RoleDTO>> userRoles;
    private Collection<Node<ContactTypeDTO>> contactTypes;
    private Collection<Node<ParticipantRoleDTO>> participantRoles;
    
    public List<CodeValueDTO> getFieldTypes() {
        return fieldTypes;
    }
    
    public void setFieldTypes(List<CodeValueDTO> fieldTypes) {
        this.fieldTypes = fieldTypes;
    }
    
    public List<LocationDTO> getLocations() {
        return locations;
    }
    
    public void setLocations(List<LocationDTO> locations) {
        this.locations = locations;
    }
    
    public Collection<Node<MatterType>> getMatterTypes() {
        return matterTypes;
    }
    
    public void setMatterTypes(Collection<Node<MatterType>> matterTypes) {
        this.matterTypes = matterTypes;
    }
    
    /**
     * Bean-property readers see this getter as divisionsOffices, while the setter's property name
     * is divisionOfficeList, so the two do not pair up as one property.
     */
    public Collection<Node<DivisionOfficeDTO>> getDivisionsOffices() {
        return divisionOfficeList;
    }
    
    public void setDivisionOfficeList(Collection<Node<DivisionOfficeDTO>> divisionOfficeList) {
        this.divisionOfficeList = divisionOfficeList;
    }
    
    public Collection<Node<RoleDTO>> getUserRoles() {
        return userRoles;
    }
    
    public void setUserRoles(Collection<Node<RoleDTO>> userRoles) {
        this.userRoles = userRoles;
    }
    
    public Collection<Node<ContactTypeDTO>> getContactTypes() {
        return contactTypes;
    }
    
    public void setContactTypes(Collection<Node<ContactTypeDTO>> contactTypes) {
        this.contactTypes = contactTypes;
    }
    
    public Collection<Node<ParticipantRoleDTO>> getParticipantRoles() {
        return participantRoles;
    }
    
    public void setParticipantRoles(Collection<Node<ParticipantRoleDTO>> participantRoles) {
        this.participantRoles = participantRoles;
    }
    
}
