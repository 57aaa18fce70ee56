/*
 * Declares the client table operations: inserting, updating and deleting one Client, live lists of
 * all clients or of one company's clients, and a single lookup by id.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Client;

import java.util.List;

/**
 * DAO for the client table.
 */
@Dao
public interface ClientDao {
    @Insert
    void insertCustomer(Client client);

    @Update
    void update(Client client);

    @Delete
    void deleteClient(Client client);

    /**
     * Covers clients of every company.
     */
    @Query("SELECT * FROM client")
    LiveData<List<Client>> clientList();

    @Query("SELECT * FROM client WHERE clientCompanyId = :companyId")
    LiveData<List<Client>> clientList(int companyId);

    /**
     * Returns null when no client has this id.
     */
    @Query("SELECT * FROM client WHERE clientId = :clientId")
    Client getById(int clientId);
}
