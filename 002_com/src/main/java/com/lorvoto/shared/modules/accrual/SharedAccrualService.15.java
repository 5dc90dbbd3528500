package com.lorvoto.shared.modules.accrual;
import org.springframework.stereotype.Service;

/**
 * Becomes a Spring bean when its package is component-scanned; it declares no members.
 */
@Service
public class SharedAccrualService {
}
