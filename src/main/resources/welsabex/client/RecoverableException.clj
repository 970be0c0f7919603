;; The namespace that RecoverableException loads; callers define its -method vars.
(ns welsabex.client.RecoverableException)
