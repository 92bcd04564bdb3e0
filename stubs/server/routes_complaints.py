# The Complaints tab (ComplaintNearby, ComplaintCity, ComplaintYours, PostedComplaints): server.py
# serves its paths. Its seed data, data/complaints_mumbai.json, adds a Mumbai user with more
# complaints of their own, in their city and around them than one page holds, so the lists page on.
for _kind, _items in STATE.pop("complaints_mumbai", {}).items():
    STATE[_kind].extend(_items)
