package com.lorvoto.shared.modules.common.client;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClientService {

	@Autowired
	private ClientDAO clientDAO;

	/**
	 * Every client that is not queued for deletion.
	 */
	public List<ClientDTO> getActiveClients() {
		return clientDAO.getClients(null).stream()
				.filter(client -> !client.isInDeleteQueue())
				.collect(Collectors.toList());
	}

	/**
	 * The client with this id; null when there is none.
	 */
	public ClientDTO getClient(Long clientId) {
		List<ClientDTO> clients = clientDAO.getClients(clientId);
		return clients.isEmpty() ? null : clients.get(0);
	}
}
