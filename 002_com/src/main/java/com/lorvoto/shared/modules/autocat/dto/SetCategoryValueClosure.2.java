package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryValueClosure extends AroundClosure {

	public SetCategoryValueClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String categoryValue = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 // Calls the setCategoryValue body with the dto, value and join point captured in state.
		 // The args passed to run are ignored.
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setCategoryValueBody(dto, categoryValue, thisJoinPoint) ;
			return null;

	}

}
