/*
 * Spring component that implements the adapter by forwarding each call unchanged to the
 * WamUserService supplied through the constructor. It adds no logic of its own, so results,
 * exceptions and null handling are exactly those of WamUserService.
 */
package com.lorvoto.shared.modules.common.adapter;

import com.lorvoto.shared.modules.wam.WamUserService;

import org.springframework.stereotype.Component;

@Component
public class SpringServiceAdapter implements BusinessServiceAdapter {
	private final WamUserService wamUserService;

	public SpringServiceAdapter(WamUserService wamUserService) {
		this.wamUserService = wamUserService;
	}

	@Override
	public boolean isDuplicateWamUserDataAssigned(Long entityId, Long clientId, String userPermId) {
		return wamUserService.isDuplicateWamUserDataAssigned(entityId, clientId, userPermId);
	}

	@Override
	public void setWamUserDataForUserWithOrgCustomer(Long entityId, String userPermId, String loginId,
			String orgCustomerPGUID) {
		wamUserService.setWamUserDataForUserWithOrgCustomer(entityId, userPermId, loginId, orgCustomerPGUID);
	}

}
