package com.lorvoto.shared.modules.common.entity;
import org.springframework.stereotype.Service;

/**
 * Spring component scanning registers this as a singleton bean; it declares no members.
 */
@Service
public class SharedEntityService {
}
