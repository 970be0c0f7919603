;; The namespace that BadRequestException loads; callers define its -method vars.
(ns welsabex.client.BadRequestException)
