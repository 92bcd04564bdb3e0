# Complaint detail (ComplaintDetail, EditComplaint, Feedback, FeedbackNeutral, FeedbackUnsatisfied).
# Exec'd by server.py into its globals (route, STATE, LOCK, find, ...). server.py serves the detail,
# its deletion, vote-ups, comments (a comment may carry a new complaint_status_id: the status
# change) and the voters; this file adds the edit and the feedback on a resolution.
# Feedback is kept per user and complaint in STATE["complaint_feedback"]; a user's second feedback
# on the same complaint replaces the first. The complaint's feedback_count holds the totals.

STATE.setdefault("complaint_feedback", [])
FEEDBACK_TYPES = ("satisfaction", "neutral", "un_satisfied")


@route("PUT", r".*/sbm/v1/complaint/(\d+)$")
def edit_complaint(req):
    """Form fields: description (required), landmark. Only the complaint's owner may edit it."""
    with LOCK:
        c = find("complaints", req.match.group(1))
        if not c:
            return 404, {"httpCode": 404, "message": "complaint not found"}
        if c["user_id"] != req.user:
            return 403, {"httpCode": 403, "message": "only the owner can edit a complaint"}
        description = (req.form.get("description") or "").strip()
        if not description:
            return 400, {"httpCode": 400, "message": "description is required"}
        c["description"] = description
        c["landmark"] = (req.form.get("landmark") or "").strip()
        return 200, {"httpCode": 200, "message": "Complaint updated", "complaint": complaint_json(c, req.user)}


@route("POST", r".*/sbm/v1/complaint/(\d+)/feedback$")
def complaint_feedback(req):
    """Form fields: feedback_type (satisfaction | neutral | un_satisfied), reason (optional).
    Only a resolved complaint takes feedback."""
    kind = req.form.get("feedback_type", "")
    with LOCK:
        c = find("complaints", req.match.group(1))
        if not c:
            return 404, {"httpCode": 404, "message": "complaint not found"}
        if kind not in FEEDBACK_TYPES:
            return 400, {"httpCode": 400, "message": "feedback_type must be one of %s" % ", ".join(FEEDBACK_TYPES)}
        if c["status_id"] != 4:
            return 409, {"httpCode": 409, "message": "only a resolved complaint takes feedback"}
        counts = dict({t: 0 for t in FEEDBACK_TYPES}, **c.get("feedback_count", {}))
        mine = next((f for f in STATE["complaint_feedback"]
                     if f["complaint_id"] == c["id"] and f["user_id"] == req.user), None)
        if mine:
            counts[mine["feedback_type"]] -= 1
            STATE["complaint_feedback"].remove(mine)
        counts[kind] += 1
        c["feedback_count"] = counts
        STATE["complaint_feedback"].append({"complaint_id": c["id"], "user_id": req.user, "feedback_type": kind,
                                            "reason": (req.form.get("reason") or "").strip(), "given_on": now()})
        return 201, {"httpCode": 201, "message": "Thank you for your feedback", "feedback_count": counts}
