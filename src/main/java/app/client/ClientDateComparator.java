package app.client;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Client;

import java.util.Comparator;
import java.util.Date;

public final class ClientDateComparator implements Comparator<Client> {
    // Newest date first; clients with an unparsable date sort last and compare as equal.
    public int compare(Client client1, Client client2) {
        Date date1 = DateUtils.parseDate(client1.getDate());
        Date date2 = DateUtils.parseDate(client2.getDate());
        if (date1 != null && date2 != null) {
            // Swapped operands sort newest first: when client1 is later, the result is negative
            // and client1 comes first.
            return date2.compareTo(date1);
        } else {
            return date1 == null ? (date2 == null ? 0 : 1) : -1;
        }
    }
}
